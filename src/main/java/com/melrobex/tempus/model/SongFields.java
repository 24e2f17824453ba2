/*
 * Gives Download and Queue one shared copy of a song's fields, called after their constructors
 * have set the id through Child. It reads each getter of the source and calls the matching setter
 * on the target, so nulls are copied as nulls and the order of the calls does not matter.
 */
package com.melrobex.tempus.model;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * Copies a song's own fields (all but the id) from one Child to another, for the records that
 * are built from a song.
 */
final class SongFields {
    /**
     * Private, because the class offers only the static copy and is never instantiated.
     */
    private SongFields() {
    }

    /**
     * The id is left alone because Child takes it only in its constructor. A field added to Child
     * but not listed here is lost from download and queue rows built from a song.
     */
    static void copy(Child from, Child to) {
        to.setParentId(from.getParentId());
        to.setDir(from.isDir());
        to.setTitle(from.getTitle());
        to.setAlbum(from.getAlbum());
        to.setArtist(from.getArtist());
        to.setTrack(from.getTrack());
        to.setYear(from.getYear());
        to.setGenre(from.getGenre());
        to.setCoverArtId(from.getCoverArtId());
        to.setSize(from.getSize());
        to.setContentType(from.getContentType());
        to.setSuffix(from.getSuffix());
        to.setTranscodedContentType(from.getTranscodedContentType());
        to.setTranscodedSuffix(from.getTranscodedSuffix());
        to.setDuration(from.getDuration());
        to.setBitrate(from.getBitrate());
        to.setSamplingRate(from.getSamplingRate());
        to.setBitDepth(from.getBitDepth());
        to.setPath(from.getPath());
        to.setVideo(from.isVideo());
        to.setUserRating(from.getUserRating());
        to.setAverageRating(from.getAverageRating());
        to.setPlayCount(from.getPlayCount());
        to.setDiscNumber(from.getDiscNumber());
        to.setCreated(from.getCreated());
        to.setStarred(from.getStarred());
        to.setAlbumId(from.getAlbumId());
        to.setArtistId(from.getArtistId());
        to.setType(from.getType());
        to.setBookmarkPosition(from.getBookmarkPosition());
        to.setOriginalWidth(from.getOriginalWidth());
        to.setOriginalHeight(from.getOriginalHeight());
        to.setAlbumArtist(from.getAlbumArtist());
        to.setReplayGain(from.getReplayGain());
    }
}
