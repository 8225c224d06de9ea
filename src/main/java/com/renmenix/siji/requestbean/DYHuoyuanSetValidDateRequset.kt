package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYHuoyuanSetValidDate, sent by ZhaoHuoMapper.DYHuoyuanSetValidDate. Own fields in
 * the order the mapper encrypts them.
 */
@XStreamAlias("DYHuoyuanSetValidDate")
class DYHuoyuanSetValidDateRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
    var infono = ""
    var hours = ""
}
