package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanReup, sent by ZhaoHuoMapper.DYHuoyuanReup. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanReup")
class DYHuoyuanReupRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
