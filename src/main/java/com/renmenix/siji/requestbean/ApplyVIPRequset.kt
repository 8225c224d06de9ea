package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op ApplyVIP, sent by WoDeMapper.ApplyVIP. Own fields in the order the mapper encrypts
 * them.
 */
@XStreamAlias("ApplyVIP")
class ApplyVIPRequset : RequsetBean() {
    var memberno = ""
    var mob = ""
    var linkman = ""
    var linkmob = ""
    var promonth = ""
    var productid = ""
    var proid = ""
    var paytypeno = ""
}
