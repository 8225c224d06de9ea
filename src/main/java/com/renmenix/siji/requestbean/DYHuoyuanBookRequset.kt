package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanBook, sent by ZhaoHuoMapper.DYHuoyuanBook. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanBook")
class DYHuoyuanBookRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
