package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanMarksGet, sent by ZhaoHuoMapper.DYHuoyuanMarksGet. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanMarksGet")
class DYHuoyuanMarksGetRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
