package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetCounty, sent by ZhaoCheMapper.GetCounty. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("GetCounty")
class GetCountyRequest : RequsetBean() {
    var pro = ""
    var pre = ""
}
