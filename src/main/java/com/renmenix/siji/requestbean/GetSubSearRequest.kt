package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetSubSear, sent by ZhaoCheMapper.GetSubSear. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("GetSubSear")
class GetSubSearRequest : RequsetBean() {
    var goodssear = ""
}
