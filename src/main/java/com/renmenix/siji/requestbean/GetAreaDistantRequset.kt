package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetAreaDistant, sent by ZhaoHuoMapper.GetAreaDistant. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetAreaDistant")
class GetAreaDistantRequset : RequsetBean() {
    var infoNo = ""
    var memberno = ""
    var usermob = ""
    var loc = ""
    var locarea = ""
}
