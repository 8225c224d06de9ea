package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op Login_QQUnion, sent by UserMapper.Login_QQUnion. Own fields in the order the
 * mapper encrypts them. XStream writes the alias as Login__QQUnion; the mapper collapses "__" back
 * to "_".
 */
@XStreamAlias("Login_QQUnion")
class Login_QQUnionRequset : RequsetBean() {
    var openid = ""
    var nickname = ""
    var gender = ""
    var province = ""
    var city = ""
    var imgsrc = ""
}
