package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanStateUpdt, sent by ZhaoHuoMapper.DYHuoyuanStateUpdt. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanStateUpdt")
class DYHuoyuanStateUpdtRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
