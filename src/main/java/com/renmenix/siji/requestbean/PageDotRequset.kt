package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op PageDot, sent by UserMapper.PageDot. Own fields in the order the mapper encrypts
 * them.
 */
@XStreamAlias("PageDot")
class PageDotRequset : RequsetBean() {
    var pageName = ""
    var pageNameCN = ""
    var mob = ""
    var params = ""
    var memberno = ""
    var version = ""
    var jgregid = ""
    var tttoken = ""
    var phonetype = ""
    var model = ""
    var spreadfrom = ""
    var isfirstsetup = ""
}
