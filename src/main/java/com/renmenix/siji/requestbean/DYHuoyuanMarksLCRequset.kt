package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanMarksLC, sent by ZhaoHuoMapper.DYHuoyuanMarksLC. Own fields in the order
 * the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanMarksLC")
class DYHuoyuanMarksLCRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
}
