package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanQuickPost, sent by ZhaoHuoMapper.DYHuoyuanQuickPost. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanQuickPost")
class DYHuoyuanQuickPostRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infos = ""
    var isconfirm = ""
}
