package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SearchCargoList2, sent by ZhaoHuoMapper.SearchCargoList. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("SearchCargoList2")
class SearchCargoListRequset : RequsetBean() {
    var dep = ""
    var des = ""
    var carType = ""
    var carLength = ""
    var page = ""
    var itemCount = ""
    var usermob = ""
    var memberno = ""
    var isfirst = ""
    var ishot = ""
    var isnear = ""
    var loc = ""
    var locarea = ""
    var isloc = ""
    var ordertype = ""
}
