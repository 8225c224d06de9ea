package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetGoodsSear, sent by ZhaoCheMapper.GetGoodsSear. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetGoodsSear")
class GetGoodsSearRequest : RequsetBean() {
    var typeno = ""
}
