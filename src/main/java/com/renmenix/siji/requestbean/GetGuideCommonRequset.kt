package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetGuideCommon, sent by UserMapper.GetGuideCommon. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetGuideCommon")
class GetGuideCommonRequset : RequsetBean() {
    var typeno = ""
    var memberno = ""
    var mob = ""
    var infono = ""
    var dep = ""
    var des = ""
    var cartype = ""
}
