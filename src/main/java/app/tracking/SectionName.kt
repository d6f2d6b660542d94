/*
 * Names the screen sections a tracking event can come from, such as the main banner and artist
 * lists.
 */
package app.tracking

enum class SectionName {
    main_banner, // 배너
    recent_viewed,
    showroom,
    top_navigation,
    recent,
    suggested,
    main_section,
    review_section,
    review_section_bottom,
    popular_artists,
    following_artists,
    artist_unit,
    bottomsheet,

}
