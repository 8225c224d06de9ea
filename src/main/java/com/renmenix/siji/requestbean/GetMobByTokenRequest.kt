package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetMobByToken, sent by UserMapper.GetMobByToken. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetMobByToken")
class GetMobByTokenRequest : RequsetBean() {
    var mytoken = ""
}
