package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYMyHuoyuan, sent by ZhaoHuoMapper.DYMyHuoyuan. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("DYMyHuoyuan")
class DYMyHuoyuanRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var seltype = ""
    var page = ""
}
