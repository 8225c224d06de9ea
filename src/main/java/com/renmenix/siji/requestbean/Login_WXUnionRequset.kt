package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op Login_WXUnion, sent by UserMapper.Login_WXUnion. Own fields in the order the
 * mapper encrypts them. XStream writes the alias as Login__WXUnion; the mapper collapses "__" back
 * to "_".
 */
@XStreamAlias("Login_WXUnion")
class Login_WXUnionRequset : RequsetBean() {
    var openid = ""
    var nickname = ""
    var sex = ""
    var province = ""
    var city = ""
    var imgsrc = ""
}
