/*
 * Plain data for one video entry: a nested VideoVo holds its title, image URL and video URL, each
 * exposed by a public field and a getter.
 */
package com.belnorex.video_module.vo;

/**
 * One video of the video list.
 */
public class VideoListResponse {

    public VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public static class VideoVo {
        public String title;
        public String imageUrl;
        public String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
