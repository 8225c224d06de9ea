package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SendUnbindCode, sent by UserMapper.SendUnbindCode. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("SendUnbindCode")
class SendUnbindCodeRequest : RequsetBean() {
    var mob = ""
    var idstr = ""
}
