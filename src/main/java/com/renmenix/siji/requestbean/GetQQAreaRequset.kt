package com.renmenix.siji.requestbean

import com.thoughtworks.xstream.annotations.XStreamAlias

/**
 * Request of op GetQQArea, sent by ZhaoHuoMapper.GetQQArea. Own fields in the order the mapper
 * encrypts them.
 */
@XStreamAlias("GetQQArea")
class GetQQAreaRequset : RequsetBean() {
    var area = ""
}
