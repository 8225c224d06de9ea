package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanInptTimeUpdate, sent by ZhaoHuoMapper.DYHuoyuanInptTimeUpdate. Own fields
 * in the order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanInptTimeUpdate")
class DYHuoyuanInptTimeUpdateRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
