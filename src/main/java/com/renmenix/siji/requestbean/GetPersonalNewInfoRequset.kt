package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetPersonalNewInfo, sent by UserMapper.GetPersonalNewInfo. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("GetPersonalNewInfo")
class GetPersonalNewInfoRequset : RequsetBean() {
    var usermob = ""
    var memberNo = ""
}
