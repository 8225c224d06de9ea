package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op CheckViewInfo3, sent by UserMapper.CheckViewInfo2. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("CheckViewInfo3")
class CheckViewInfoRequset2 : RequsetBean() {
    var typeno = ""
    var memberno = ""
    var usermob = ""
    var infono = ""
}
