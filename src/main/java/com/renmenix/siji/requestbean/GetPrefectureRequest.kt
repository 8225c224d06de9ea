package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetPrefecture, sent by ZhaoCheMapper.GetPrefecture. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetPrefecture")
class GetPrefectureRequest : RequsetBean() {
    var pro = ""
}
