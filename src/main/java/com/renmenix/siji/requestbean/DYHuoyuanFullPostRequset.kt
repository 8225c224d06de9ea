package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanQuickPost, sent by ZhaoHuoMapper.DYHuoyuanFullPost. Own fields in the
 * order the mapper encrypts them. ZhaoHuoMapper.DYHuoyuanFullPost posts it to
 * op=DYHuoyuanQuickPost, so the root element carries that name.
 */
@XStreamAlias("DYHuoyuanQuickPost")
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
