package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetCargoDetail2, sent by ZhaoHuoMapper.GetCargoDetail. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetCargoDetail2")
class GetCargoDetailRequset : RequsetBean() {
    var infoNo = ""
    var memberno = ""
    var usermob = ""
    var loc = ""
    var locarea = ""
}
