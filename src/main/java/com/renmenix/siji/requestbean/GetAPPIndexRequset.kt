package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetAPPIndex, sent by ZhaoHuoMapper.GetAPPIndex. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("GetAPPIndex")
class GetAPPIndexRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
}
