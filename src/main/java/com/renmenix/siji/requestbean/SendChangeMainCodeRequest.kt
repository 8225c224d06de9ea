package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SendChangeMainCode, sent by UserMapper.SendChangeMainCode. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("SendChangeMainCode")
class SendChangeMainCodeRequest : RequsetBean() {
    var mob = ""
    var idstr = ""
}
