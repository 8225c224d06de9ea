package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanBookWords, sent by ZhaoHuoMapper.DYHuoyuanBookWords. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanBookWords")
class DYHuoyuanBookWordsRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
}
