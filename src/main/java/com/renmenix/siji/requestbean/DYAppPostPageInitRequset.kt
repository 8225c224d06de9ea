package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op DYAppPostPageInit, sent by ZhaoHuoMapper.DYAppPostPageInit. Own fields in the
 * order the mapper encrypts them.
 */
@XStreamAlias("DYAppPostPageInit")
class DYAppPostPageInitRequset : RequsetBean() {
    var usermob = ""
    var memberno = ""
}
