package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanSetInterval, sent by ZhaoHuoMapper.DYHuoyuanSetInterval. Own fields in
 * the order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanSetInterval")
class DYHuoyuanSetIntervalRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
    var interval = ""
    var times = ""
}
