package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op BindUnionLogin, sent by UserMapper.BindUnionLogin. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("BindUnionLogin")
class BindUnionLoginRequset : RequsetBean() {
    var unionType = ""
    var openId = ""
    var mob = ""
    var code = ""
}
