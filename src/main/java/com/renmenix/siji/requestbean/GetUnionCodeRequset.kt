package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetUnionCode, sent by UserMapper.GetUnionCode. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("GetUnionCode")
class GetUnionCodeRequset : RequsetBean() {
    var mob = ""
}
