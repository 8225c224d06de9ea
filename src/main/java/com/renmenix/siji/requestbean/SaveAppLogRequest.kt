package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op SaveAppLog, sent by ZhaoHuoMapper.SaveAppLog. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("SaveAppLog")
class SaveAppLogRequest : RequsetBean() {
    var logtype = ""
    var remark = ""
}
