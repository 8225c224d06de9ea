package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetLoginToken, sent by UserMapper.GetLoginToken. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetLoginToken")
class GetLoginTokenRequest : RequsetBean() {
    var memberno = ""
    var mob = ""
}
