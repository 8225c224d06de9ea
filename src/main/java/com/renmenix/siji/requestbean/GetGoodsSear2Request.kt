package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetGoodsSear2, sent by WoDeMapper.GetGoodsSear2. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetGoodsSear2")
class GetGoodsSear2Request : RequsetBean() {
    var typeno = ""
}
