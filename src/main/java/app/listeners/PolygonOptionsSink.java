/*
 * Nine setters, one per polygon option, all returning nothing, so failures can only surface as
 * thrown exceptions.
 */
package app.listeners;

import java.util.ArrayList;

/**
 * The settings a map polygon takes; PolygonController sends them to a polygon.
 */
public interface PolygonOptionsSink {
   void setZIndex(float zIndex);

   void setConsumeTapEvents(boolean consumeTapEvents);

   void setStrokeColor(int strokeColor);

   void setGeodesic(boolean geodesic);

   void setPoints(ArrayList points);

   void setFillColor(int fillColor);

   void setStrokeWidth(float width);

   void setHoles(ArrayList holes);

   void setVisible(boolean visible);
}
