package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetPersonalInfo, sent by UserMapper.GetPersonalInfo. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetPersonalInfo")
class GetPersonalInfoRequset : RequsetBean() {
    var usermob = ""
    var memberNo = ""
}
