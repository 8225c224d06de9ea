package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanMarksUpdt, sent by ZhaoHuoMapper.DYHuoyuanMarksUpdt. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanMarksUpdt")
class DYHuoyuanMarksUpdtRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
    var goodssear = ""
    var goodstype = ""
    var goodstype3 = ""
    var marks = ""
    var weight = ""
    var weightunit = ""
    var price = ""
    var priceunit = ""
}
