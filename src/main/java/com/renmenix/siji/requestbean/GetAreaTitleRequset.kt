package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetAreaTitle, sent by ZhaoHuoMapper.GetAreaTitle. Own fields in the order the
 * mapper encrypts them.
 */
@XStreamAlias("GetAreaTitle")
class GetAreaTitleRequset : RequsetBean() {
    var typeno = ""
}
