/*
 * Entry point that components implement to inject the artist activity.
 */
package app.artist;

public interface ArtistActivityInjector {
    void injectArtistActivity();
}
