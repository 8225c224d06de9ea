package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanMarks, sent by ZhaoHuoMapper.DYHuoyuanMarks. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanMarks")
class DYHuoyuanMarksRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var goodssear = ""
}
