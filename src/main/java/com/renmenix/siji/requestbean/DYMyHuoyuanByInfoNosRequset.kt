package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYMyHuoyuanByInfoNos, sent by ZhaoHuoMapper.DYMyHuoyuanByInfoNos. Own fields in
 * the order the mapper encrypts them.
 */
@XStreamAlias("DYMyHuoyuanByInfoNos")
class DYMyHuoyuanByInfoNosRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infonos = ""
}
