package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op UpdtNotifyState, sent by WoDeMapper.UpdtNotifyState. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("UpdtNotifyState")
class UpdtNotifyStateRequset : RequsetBean() {
    var msgid = ""
    var optype = ""
}
