package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetMobLoginCode, sent by UserMapper.GetMobLoginCode. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetMobLoginCode")
class GetMobLoginCodeRequset : RequsetBean() {
    var mob = ""
    var isConfirm = ""
}
