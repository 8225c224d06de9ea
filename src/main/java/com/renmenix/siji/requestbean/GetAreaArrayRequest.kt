package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetAreaArray, sent by ZhaoCheMapper.GetAreaArray. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetAreaArray")
class GetAreaArrayRequest : RequsetBean() {
    var area = ""
}
