/*
 * Stands in for the item listener of the puzzle library's layout picker (not served by the Maven
 * registry): told which layout was tapped.
 */
package puzzle;

import puzzlelayout.PuzzleLayout;

public interface SplashFitListener {
    void onItemClick(PuzzleLayout puzzleLayout, int position);
}
