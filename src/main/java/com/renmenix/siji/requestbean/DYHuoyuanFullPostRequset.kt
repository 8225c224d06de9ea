package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanFullPost, sent by ZhaoHuoMapper.DYHuoyuanFullPost. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanFullPost")
class DYHuoyuanFullPostRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var goodssear = ""
    var dep = ""
    var des = ""
    var linkmob = ""
    var goodstype = ""
    var goodstype3 = ""
    var weight = ""
    var weightunit = ""
    var price = ""
    var priceunit = ""
    var marks = ""
    var isconfirm = ""
}
