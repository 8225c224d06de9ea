package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetVersionInfo, sent by WoDeMapper.GetVersionInfo. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetVersionInfo")
class GetVersionInfoRequset : RequsetBean() {
    var curVersion = ""
    var curMob = ""
    var FromType = ""
}
