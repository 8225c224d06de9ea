package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op Login_MobCode, sent by UserMapper.Login_MobCode. Own fields in the order the
 * mapper encrypts them. XStream writes the alias as Login__MobCode; the mapper collapses "__" back
 * to "_".
 */
@XStreamAlias("Login_MobCode")
class LoginMobCodeRequest : RequsetBean() {
    var mob = ""
    var code = ""
}
