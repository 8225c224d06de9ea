package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetUserActivityUrl, sent by WoDeMapper.ZhiBoJianUrl. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetUserActivityUrl")
class GetUserActivityUrlRequset : RequsetBean() {
    var memberno = ""
    var mob = ""
    var type = ""
    var topinfono = ""
    var infotype = ""
    var dep = ""
    var des = ""
    var cartype = ""
    var frompage = ""
    var curversion = ""
    var params = ""
}
