package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanGetReflesh, sent by ZhaoHuoMapper.DYHuoyuanGetReflesh. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanGetReflesh")
class DYHuoyuanGetRefleshRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
