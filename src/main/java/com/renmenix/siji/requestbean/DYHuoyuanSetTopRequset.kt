package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanSetTop, sent by ZhaoHuoMapper.DYHuoyuanSetTop. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanSetTop")
class DYHuoyuanSetTopRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
    var isconfirm = ""
}
