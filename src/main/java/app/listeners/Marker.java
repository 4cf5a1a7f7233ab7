package app.listeners;

import java.util.ArrayList;

/**
 * The settings a map shape controller takes. RemoteMarkerWrapper sends them to a polygon, where
 * under play-services-maps 19.0.0 alpha is its z-index, draggable its clickable, flat its geodesic,
 * color its stroke color and strokeColor its fill color.
 */
public interface Marker {
   void setAlpha(float alpha);

   void setDraggable(boolean on);

   void setColor(int color);

   void setFlat(boolean flat);

   void setPoints(ArrayList points);

   void setStrokeColor(int strokeColor);

   void setWidth(float width);

   void setHoles(ArrayList holes);

   void setVisible(boolean visible);
}
